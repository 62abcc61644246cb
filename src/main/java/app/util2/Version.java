/*
 * An immutable major.minor.patch version in which each part must lie in 0 to 255. The three parts
 * are packed into one int, versionCode, which alone decides ordering, equality and the hash code,
 * while toString prints the dotted form.
 */
package app.util2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements Comparable<Version> {

    public static final Companion Companion = new Companion(null);

    public static final Version ZERO = VersionFactory.create();

    private final int major;

    private final int minor;

    private final int patch;

    private final int versionCode;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.versionCode = encode(major, minor, patch);
    }

    private final int encode(int major, int minor, int patch) {
        // Each part is checked separately, so Version(1, 256, 0) throws IllegalArgumentException.
        if (!new IntRange(0, 255).contains(major) || !new IntRange(0, 255).contains(minor) || !new IntRange(0, 255).contains(patch)) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }

        // Each part gets its own byte, so 1.2.3 becomes 65536 + 512 + 3 = 66051.
        return (major << 16) + (minor << 8) + patch;
    }

    public int compareVersion(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Codes are at most 16777215 and never negative, so the difference cannot overflow.
        // Comparing 1.2.3 with 1.3.0 gives 66051 - 66304 = -253.
        return versionCode - other.versionCode;
    }

    @Override
    public int compareTo(Version other) {
        return compareVersion(other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        Version ver = other instanceof Version ? (Version) other : null;
        if (ver == null) return false;
        // Matches compareTo, which returns 0 exactly when the codes are equal.
        return versionCode == ver.versionCode;
    }

    @Override
    public int hashCode() {
        return versionCode;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
