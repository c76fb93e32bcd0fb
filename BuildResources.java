/*
 * The build's resource step, run by the pom (java BuildResources.java) before javac:
 * - unpacks each library AAR of target/aar and puts its classes into target/classes;
 * - merges src/main/res with the AARs' res through Debian's aapt into target/app.ap_, which
 *   Robolectric loads, and writes R for the app and for each library package;
 * - keeps attrs at type 0x04: aapt 1 always gives attr the type id 0x01, while the code's literal
 *   attr ids are 0x7f04xxxx, so aapt runs with public.xml's attrs at 0x7f01xxxx and the types 0x01
 *   and 0x04 are then swapped in app.ap_ (resources.arsc and every compiled XML) and in R.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class BuildResources {
    static final Path TARGET = Paths.get("target");
    static final Path AARS = TARGET.resolve("aar");
    static final Path RES = TARGET.resolve("res");
    static final Path GEN = TARGET.resolve("generated-sources/aapt");
    static final Path APK = TARGET.resolve("app.ap_");
    /**
     * aapt gets this with -I, so android: references resolve against the framework's resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.lanrilin.realcashgames";

    /**
     * The steps run in a fixed order. The AARs are unpacked first because their res folders feed
     * aapt. The swap of app.ap_, R.java and R.txt must finish before writeLibraryRs, which copies
     * values out of the swapped R.txt.
     */
    public static void main(String[] args) throws Exception {
        List<Path> aars = unpackAars();
        // Both trees are rebuilt on every run, because copyTree's Files.copy fails on a file that
        // already exists.
        deleteTree(RES);
        deleteTree(GEN);
        Path appRes = RES.resolve("app");
        copyTree(Paths.get("src/main/res"), appRes, false);
        Path publicXml = appRes.resolve("values/public.xml");
        if (Files.exists(publicXml)) {
            String text = Files.readString(publicXml);
            // A plain text replacement, for example id="0x7f040003" becomes id="0x7f010003"; only
            // ids written in that exact lowercase form are moved.
            Files.writeString(publicXml, text.replace("id=\"0x7f04", "id=\"0x7f01"));
        }
        // -m makes aapt create package folders under the -J folder, and --auto-add-overlay lets a
        // resource that exists only in a later -S folder be added instead of rejected.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", appRes.toString()));
        for (Path aar : aars) {
            // Only AARs with a res folder add a -S, and their copy is rewritten by copyTree with
            // library set to true.
            if (Files.isDirectory(aar.resolve("res"))) {
                Path copy = RES.resolve(aar.getFileName());
                copyTree(aar.resolve("res"), copy, true);
                cmd.add("-S");
                cmd.add(copy.toString());
            }
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            cmd.addAll(List.of("-A", "src/main/assets"));
        }
        Files.createDirectories(GEN);
        cmd.addAll(List.of("-J", GEN.toString(), "--output-text-symbols", TARGET.toString(), "-F", APK.toString()));
        // inheritIO shows aapt's messages in the build output; a non-zero exit stops the build
        // before any swap runs on a partial app.ap_.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        swapApk();
        Path rJava = GEN.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // R.java and R.txt get the text form of the same swap, so code, symbols and app.ap_ agree.
        Files.writeString(rJava, swapText(Files.readString(rJava)));
        Path rTxt = TARGET.resolve("R.txt");
        Files.writeString(rTxt, swapText(Files.readString(rTxt)));
        writeLibraryRs(aars, rTxt);
    }

    // ---- AARs

    static List<Path> unpackAars() throws IOException {
        // Returns one folder per AAR, in sorted file-name order, including folders left untouched;
        // if target/aar is absent the list is empty.
        List<Path> dirs = new ArrayList<>();
        if (!Files.isDirectory(AARS)) {
            return dirs;
        }
        List<Path> files;
        try (Stream<Path> s = Files.list(AARS)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path classes = TARGET.resolve("classes");
        for (Path aar : files) {
            String name = aar.getFileName().toString();
            Path dir = AARS.resolve(name.substring(0, name.length() - 4));
            dirs.add(dir);
            // An AAR is unpacked again only when its folder is missing or older than the file; a
            // skipped AAR also skips the copy of its jars into target/classes.
            if (Files.isDirectory(dir) && Files.getLastModifiedTime(dir).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
                continue;
            }
            deleteTree(dir);
            unzip(aar, dir, false);
            List<Path> jars = new ArrayList<>();
            // Every jar is merged into the single target/classes folder, where a later jar
            // overwrites files of the same name.
            jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                if (Files.exists(jar)) {
                    unzip(jar, classes, true);
                }
            }
        }
        return dirs;
    }

    static void unzip(Path zip, Path to, boolean classesOnly) throws IOException {
        try (ZipFile zf = new ZipFile(zip.toFile())) {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                String n = e.getName();
                // Directory entries are skipped because parent folders are made from the file
                // paths, and any name containing ".." is skipped as well.
                if (e.isDirectory() || n.contains("..")) {
                    continue;
                }
                // In classes mode, the jars' manifest, module descriptors and multi-release
                // folders are left out of the shared output.
                if (classesOnly && (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.startsWith("META-INF/versions/"))) {
                    continue;
                }
                Path out = to.resolve(n);
                Files.createDirectories(out.getParent());
                try (InputStream in = zf.getInputStream(e)) {
                    Files.write(out, in.readAllBytes());
                }
            }
        }
    }

    // ---- res copies, with the aapt2-only syntax of library res rewritten for aapt 1

    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches an attr that redeclares an android: attribute, with a format before or after the
     * name; the replacement keeps only the name and drops the format.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr (?:format=\"[^\"]*\" )?(name=\"android:[^\"]+\")(?: format=\"[^\"]*\")?");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");
    static final Pattern SYSTEM_COLOR = Pattern.compile("@android:color/system_[a-z_0-9]+");

    /**
     * Copies each regular file to the same relative path under to; with library set to true, every
     * XML file is rewritten as text, and folders are matched by prefix, for example values-v21
     * counts as values.
     */
    static void copyTree(Path from, Path to, boolean library) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            String dir = f.getParent().getFileName().toString();
            if (library && f.toString().endsWith(".xml")) {
                String text = Files.readString(f);
                if (dir.startsWith("values")) {
                    text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    text = ANDROID_ATTR_FORMAT.matcher(text).replaceAll("<attr $1");
                    text = PERCENT_DIMEN.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                }
                if (dir.startsWith("layout")) {
                    // A layout's @id/ references become @+id/, so aapt creates an id that no
                    // values file declares.
                    text = text.replace("\"@id/", "\"@+id/");
                }
                text = SYSTEM_COLOR.matcher(text).replaceAll("#FF808080");
                Files.writeString(out, text);
            } else {
                Files.copy(f, out);
            }
        }
    }

    // ---- the type swap (0x01 <-> 0x04 of package 0x7f)

    static int swapId(int id) {
        if ((id >>> 24) == 0x7f) {
            int type = (id >>> 16) & 0xff;
            if (type == 0x01 || type == 0x04) {
                // Clears the type byte and sets the other one: 0x7f010005 gives 0x7f040005,
                // 0x7f040005 gives 0x7f010005, and 0x7f0a0001 comes back unchanged.
                return (id & 0xff00ffff) | ((type == 0x01 ? 0x04 : 0x01) << 16);
            }
        }
        return id;
    }

    static String swapText(String text) {
        // Each lowercase 0x7f01 or 0x7f04 prefix is exchanged in a single pass, so a swapped id is
        // not swapped back; for example 0x7f010002 becomes 0x7f040002.
        Matcher m = Pattern.compile("0x7f0([14])").matcher(text);
        return m.replaceAll(r -> r.group(1).equals("1") ? "0x7f04" : "0x7f01");
    }

    static void swapValue(ByteBuffer b, int at) {
        // at points to a Res_value, with dataType at +3 and the 32-bit data at +4. Only the
        // id-holding types are rewritten, so an integer that merely looks like 0x7f01xxxx stays as
        // it is.
        int dataType = b.get(at + 3) & 0xff;
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(at + 4, swapId(b.getInt(at + 4)));
        }
    }

    /**
     * Walks the top-level chunks of the little-endian table, from its header size (+2) up to its
     * total size (+4), stepping by each chunk's own size at +4, and swaps every package chunk.
     */
    static void swapArsc(ByteBuffer b) {
        int end = b.getInt(4);
        for (int c = b.getShort(2) & 0xffff; c < end; c += b.getInt(c + 4)) {
            if ((b.getShort(c) & 0xffff) == 0x0200) {
                swapPackage(b, c);
            }
        }
    }

    /**
     * +268 skips the chunk header, the id and the 128-character name to reach the offset of the
     * type-name pool; that pool's string-offset array, one slot per type id starting from 1,
     * follows the pool header.
     */
    static void swapPackage(ByteBuffer b, int pkg) {
        int typeStrings = pkg + b.getInt(pkg + 268);
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets);
        // Exchanging slots 0 and 3 gives type 0x04 the name aapt gave type 0x01, and the reverse.
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, first);
        int end = pkg + b.getInt(pkg + 4);
        for (int c = pkg + (b.getShort(pkg + 2) & 0xffff); c < end; c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff;
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(c + 8) & 0xff;
                if (id == 0x01 || id == 0x04) {
                    b.put(c + 8, (byte) (id == 0x01 ? 0x04 : 0x01));
                }
            }
            if (type == 0x0201) {
                swapTypeEntries(b, c);
            }
        }
    }

    static void swapTypeEntries(ByteBuffer b, int c) {
        // The entry count is at +12, entriesStart at +16, and the offset array right after the
        // header; an offset of -1 means there is no entry in this configuration.
        int count = b.getInt(c + 12);
        int entries = c + b.getInt(c + 16);
        int offsets = c + (b.getShort(c + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(offsets + 4 * i);
            if (off == -1) {
                continue;
            }
            int e = entries + off;
            int size = b.getShort(e) & 0xffff;
            // Flag 0x0001 marks a map entry such as a style. For a map entry, the parent id at +8
            // is swapped, and so are each 12-byte map item's name id and Res_value. A plain entry
            // holds one Res_value right after its header of size bytes.
            if ((b.getShort(e + 2) & 0x0001) != 0) {
                b.putInt(e + 8, swapId(b.getInt(e + 8)));
                int n = b.getInt(e + 12);
                for (int m = 0, map = e + size; m < n; m++, map += 12) {
                    b.putInt(map, swapId(b.getInt(map)));
                    swapValue(b, map + 4);
                }
            } else {
                swapValue(b, e + size);
            }
        }
    }

    /**
     * In the resource map chunk, every 4 bytes after the header hold an attribute id, and all of
     * them go through swapId; start tags carry the attribute values.
     */
    static void swapXml(ByteBuffer b) {
        int end = b.getInt(4);
        for (int c = b.getShort(2) & 0xffff; c < end; c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff;
            if (type == 0x0180) {
                for (int i = c + (b.getShort(c + 2) & 0xffff); i < c + b.getInt(c + 4); i += 4) {
                    b.putInt(i, swapId(b.getInt(i)));
                }
            } else if (type == 0x0102) {
                // attributeStart (+8), attributeSize (+10) and attributeCount (+12) of the
                // attribute extension locate each attribute, whose typed value sits 12 bytes in.
                int ext = c + (b.getShort(c + 2) & 0xffff);
                int start = b.getShort(ext + 8) & 0xffff;
                int size = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) {
                    swapValue(b, ext + start + i * size + 12);
                }
            }
        }
    }

    /**
     * Rewrites app.ap_ into a temporary zip, patching only resources.arsc and binary XML in place
     * so no size changes, then moves the temporary zip over the original.
     */
    static void swapApk() throws IOException {
        Path tmp = TARGET.resolve("app.ap_.tmp");
        try (ZipFile in = new ZipFile(APK.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            Enumeration<? extends ZipEntry> entries = in.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                byte[] data;
                try (InputStream s = in.getInputStream(e)) {
                    data = s.readAllBytes();
                }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    swapArsc(b);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) {
                    swapXml(b);
                }
                ZipEntry copy = new ZipEntry(e.getName());
                // Each entry keeps its compression method; a STORED entry needs its size,
                // compressed size and CRC set before putNextEntry, or ZipOutputStream rejects it.
                copy.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, APK, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    // ---- R of each library package: the symbols of its own R.txt, at the app's values

    static final Pattern SYMBOL = Pattern.compile("(int(?:\\[\\])?) (\\w+) (\\w+) (.*)");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    /**
     * values maps "type name" to "int value" from the app's swapped R.txt. For example, the line
     * int attr colorAccent 0x7f040002 gives the key attr colorAccent and the value int 0x7f040002;
     * a styleable array's value is int[] followed by its braced list.
     */
    static void writeLibraryRs(List<Path> aars, Path appRTxt) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            Matcher m = SYMBOL.matcher(line);
            if (m.matches()) {
                values.put(m.group(2) + " " + m.group(3), m.group(1) + " " + m.group(4));
            }
        }
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        for (Path aar : aars) {
            Path rTxt = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            // An AAR gets no R when it lacks an R.txt or a manifest, when no package is found, or
            // when the package is the app's own.
            if (!Files.exists(rTxt) || !Files.exists(manifest)) {
                continue;
            }
            Matcher pm = PACKAGE.matcher(Files.readString(manifest));
            if (!pm.find() || pm.group(1).equals(APP_PACKAGE)) {
                continue;
            }
            Map<String, Map<String, String>> types = packages.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                Matcher m = SYMBOL.matcher(line);
                // A line that doesn't match SYMBOL, or a symbol absent from the app's R.txt, is
                // dropped.
                String value = m.matches() ? values.get(m.group(2) + " " + m.group(3)) : null;
                if (value != null) {
                    types.computeIfAbsent(m.group(2), k -> new TreeMap<>()).put(m.group(3), value);
                }
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> p : packages.entrySet()) {
            StringBuilder s = new StringBuilder("/* Generated by BuildResources.java. */\npackage ")
                    .append(p.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : p.getValue().entrySet()) {
                s.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    // split with limit 2 separates the Java type from the rest, so "int[] {
                    // 0x7f040001, 0x7f040002 }" keeps its spaces and becomes the initializer.
                    String[] v = f.getValue().split(" ", 2);
                    s.append("        public static final ").append(v[0]).append(' ').append(f.getKey()).append(" = ")
                            .append(v[1]).append(";\n");
                }
                s.append("    }\n");
            }
            s.append("}\n");
            Path out = GEN.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, s.toString());
        }
    }

    /**
     * A missing path needs no work. Paths are deleted in reverse sorted order, which puts each
     * child before its parent folder, so every folder is already empty when it is removed.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }
}
