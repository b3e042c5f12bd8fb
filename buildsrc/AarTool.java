// Build helper run by Maven (exec-maven-plugin, single-file source launch).
// main: unpacks the AARs of the main class path into target/classes, links the resources with Debian's aapt
//       (R for the app and for each library package with resources, and the resources apk Robolectric reads),
//       compiles the R classes and writes Robolectric's test_config.properties.
// test: unpacks the test-only AARs into target/test-classes.
import javax.tools.ToolProvider;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Passed to aapt through -I so the app's resources can refer to the platform's resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * args[0] picks the mode: "test" only unpacks the test AARs and returns, and any other value
     * runs the full main path. args[1] is the project directory, made absolute so every path given
     * to aapt and javac is absolute.
     */
    public static void main(String[] args) throws Exception {
        String mode = args[0];
        Path base = Paths.get(args[1]).toAbsolutePath(), target = base.resolve("target");
        List<String> aars = list(target.resolve("aars-main.txt"));
        if (mode.equals("test")) {
            List<String> testAars = new ArrayList<>(list(target.resolve("aars-test.txt")));
            // AARs already unpacked into classes are not unpacked again into test-classes; e.g. a
            // test list [a, b] with main [a] leaves [b].
            testAars.removeAll(aars);
            // A null map means the resources of test AARs are not collected.
            unpackAll(testAars, target.resolve("test-classes"), target.resolve("aars-test"), null);
            return;
        }
        // Insertion order follows the class path, so the -S dirs and --extra-packages come in that
        // order; a repeated package keeps its first position but the later res dir.
        Map<String, Path> resDirs = new LinkedHashMap<>();
        unpackAll(aars, target.resolve("classes"), target.resolve("aars"), resDirs);
        Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        // -f overwrites the apk, -m writes R files in package directories under -J, and
        // --auto-add-overlay lets library dirs add resources the app lacks. The app's res dir is
        // listed first.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", apk.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs.values()) { cmd.add("-S"); cmd.add(res.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt also emits an R class per library package; e.g. packages a.b and c.d give
        // "a.b:c.d".
        if (!resDirs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", resDirs.keySet())); }
        // Emptied first so R files of libraries dropped since the last build are not compiled
        // again by compileR, which compiles every .java under gen.
        deleteTree(gen);
        Files.createDirectories(gen);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R class or config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        compileR(gen, target);
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\nandroid_custom_package=com.galdelin.hzb.driver\n");
    }

    /**
     * Entries are separated by File.pathSeparator (':' on Unix); a missing or blank file gives an
     * empty list.
     */
    static List<String> list(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    // Unpacks each AAR's classes.jar and libs/*.jar into classes; remembers res dirs by package.
    static void unpackAll(List<String> aars, Path classes, Path work, Map<String, Path> resDirs) throws IOException {
        // The stamp holds the joined AAR list of the last run; when it matches, existing work dirs
        // are reused and no classes are extracted again.
        Path stamp = classes.resolve(".aars");
        String key = String.join("\n", aars);
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(key);
        Files.createDirectories(classes);
        for (String aar : aars) {
            Path dir = work.resolve(Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", ""));
            if (!fresh || !Files.isDirectory(dir)) {
                deleteTree(dir);
                unzip(Paths.get(aar), dir, null);
                Path jar = dir.resolve("classes.jar");
                // module-info.class is skipped so library module descriptors do not land at the
                // root of classes.
                if (Files.exists(jar)) unzip(jar, classes, "module-info.class");
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs))
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(x -> x.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(l, classes, "module-info.class");
                    }
            }
            Path res = dir.resolve("res");
            // Runs even on a fresh build, so resDirs is complete every time; an empty res dir is
            // left out.
            if (resDirs != null && Files.isDirectory(res) && hasEntries(res)) {
                // The package comes from the manifest by regex; without a match the res dir is not
                // passed to aapt.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) resDirs.put(m.group(1), res);
            }
        }
        // Written only after every AAR has been handled.
        Files.writeString(stamp, key);
    }

    private static boolean hasEntries(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isPresent(); }
    }

    static void unzip(Path zip, Path to, String skip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().equals(skip)) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the target directory are skipped.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // A later jar overwrites a file with the same name from an earlier one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Compiles the R classes into target/classes unless they are unchanged since the last build.
    static void compileR(Path gen, Path target) throws IOException {
        List<Path> files;
        // Sorted so the checksum text is the same for the same files.
        try (Stream<Path> s = Files.walk(gen)) { files = s.filter(f -> f.toString().endsWith(".java")).sorted().collect(Collectors.toList()); }
        StringBuilder sum = new StringBuilder();
        // One line per file: its path followed by a hash of its bytes.
        for (Path f : files) sum.append(f).append(Arrays.hashCode(Files.readAllBytes(f))).append('\n');
        Path stamp = target.resolve("r.stamp");
        // Unchanged sources skip javac, which leaves the class files and their timestamps alone.
        if (Files.exists(stamp) && Files.readString(stamp).equals(sum.toString())) return;
        List<String> args = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-d", target.resolve("classes").toString()));
        for (Path f : files) args.add(f.toString());
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0)
            throw new IllegalStateException("javac R failed");
        Files.writeString(stamp, sum.toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents, since Files.delete fails on a
            // non-empty directory.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
