package app.util2;

abstract class VersionFactory {

    /**
     * Builds the value of Version.ZERO, that is 0.0.0.
     */
    static Version create() {
        return new Version(0, 0, 0);
    }
}
