import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Makes the joke assets from tools/jokes.json (run from the project root:
 * java tools/MakeJokeAssets.java). Each book's JOKES go to src/main/assets/janedoe/FILENAME with
 * password DEFAULT_CODE + KEY, and the book list (with Total = number of jokes) to
 * src/main/assets/books.dat with password DEFAULT_CODE: one-line JSON, gzip, then DES.
 */
@SuppressWarnings("unchecked")
public class MakeJokeAssets {
    static final String DEFAULT_CODE = "gardazo-jokes";
    static String src;
    static int pos;

    public static void main(String[] args) throws Exception {
        src = Files.readString(Path.of("tools/jokes.json"));
        List<Object> books = (List<Object>) value();
        Files.createDirectories(Path.of("src/main/assets/janedoe"));
        for (Object o : books) {
            Map<String, Object> book = (Map<String, Object>) o;
            List<Object> jokes = (List<Object>) book.remove("JOKES");
            book.put("Total", "" + jokes.size());
            write("src/main/assets/janedoe/" + book.get("FILENAME"), jokes, DEFAULT_CODE + book.get("KEY"));
        }
        write("src/main/assets/books.dat", books, DEFAULT_CODE);
    }

    static void write(String file, Object json, String password) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(password.getBytes(StandardCharsets.UTF_8))));
        try (OutputStream out = new GZIPOutputStream(new CipherOutputStream(new FileOutputStream(file), cipher))) {
            out.write(toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    static String toJson(Object v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
                sb.append(sb.length() == 0 ? "{" : ",").append(toJson(e.getKey())).append(':').append(toJson(e.getValue()));
            return sb.length() == 0 ? "{}" : sb.append('}').toString();
        }
        if (v instanceof List) {
            for (Object o : (List<?>) v) sb.append(sb.length() == 0 ? "[" : ",").append(toJson(o));
            return sb.length() == 0 ? "[]" : sb.append(']').toString();
        }
        for (char c : ((String) v).toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return "\"" + sb + "\"";
    }

    /** Reads one JSON value of the source: objects, arrays and strings. */
    static Object value() {
        char c = next();
        if (c == '{') {
            Map<String, Object> map = new LinkedHashMap<>();
            while (next() != '}') {
                if (src.charAt(pos - 1) == ',') next();
                pos--;
                String key = (String) value();
                next(); // ':'
                map.put(key, value());
            }
            return map;
        }
        if (c == '[') {
            List<Object> list = new ArrayList<>();
            while (next() != ']') {
                if (src.charAt(pos - 1) != ',') pos--;
                list.add(value());
            }
            return list;
        }
        if (c != '"') throw new IllegalArgumentException("unexpected '" + c + "' at " + pos);
        StringBuilder sb = new StringBuilder();
        for (char d; (d = src.charAt(pos++)) != '"'; ) {
            if (d == '\\') {
                d = src.charAt(pos++);
                if (d == 'n') d = '\n';
                else if (d == 't') d = '\t';
                else if (d == 'u') { d = (char) Integer.parseInt(src.substring(pos, pos + 4), 16); pos += 4; }
            }
            sb.append(d);
        }
        return sb.toString();
    }

    static char next() {
        while (Character.isWhitespace(src.charAt(pos))) pos++;
        return src.charAt(pos++);
    }
}
