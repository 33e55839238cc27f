/*
 * Builds the resources step by step: main walks the sorted AARs, and each one goes through unpack,
 * which writes its jar entries and res/ files through write. Only the test-scope AARs that main
 * does not already hold are unpacked, and their resources are left out. A single aapt command is
 * grown as it goes: one -S per unpacked res folder, then --extra-packages made from the packages
 * that unpack returns. aapt has to finish with exit code 0 before the properties file is written.
 * A run therefore needs the AARs to be in place first and leaves every output under the target
 * directory given as the only argument.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by exec-maven-plugin at generate-sources as `java PackageResources.java target`:
 * unpacks the AARs that copy-dependencies left in target/aars (classes onto the class paths, res/
 * for aapt), packages the app's resources with Debian's aapt into target/bririrex.ap_, generates R
 * for the app and for each library package that reads its own R, and points Robolectric at them.
 */
public class PackageResources {
    /**
     * Takes the first package attribute found in an AAR's manifest text, for example
     * package="com.example.lib" gives com.example.lib.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches a self-closing id declaration such as <id name="close"/>, which unpack rewrites to
     * <item type="id" name="close"/>.
     */
    static final Pattern SHORT_ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]).toAbsolutePath();
        // The app's own src/main/res is the first -S, and each AAR's res folder is appended after
        // it in sorted order. -J is where the R sources go, under generated-sources/r.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", target.resolve("bririrex.ap_").toString(), "-J", target.resolve("generated-sources/r").toString(),
                "-S", "src/main/res", "-A", "src/main/assets"));
        List<String> packages = new ArrayList<>();
        // The list is sorted, so the -S order and the class overwrite order are the same on every
        // run.
        for (Path aar : list(target.resolve("aars/main"))) {
            // Each AAR gets its own folder, target/aar-res/<aar file name>/res, so resources from
            // different AARs never mix.
            Path res = target.resolve("aar-res").resolve(aar.getFileName().toString()).resolve("res");
            String pkg = unpack(aar, target.resolve("classes"), res);
            // The folder exists only if write put at least one res/ file there, so an AAR without
            // resources adds no -S.
            if (Files.isDirectory(res)) {
                aapt.add("-S");
                aapt.add(res.toString());
            }
            if (pkg != null) {
                packages.add(pkg);
            }
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // Test AARs are matched to main ones by file name. One that is also in aars/main is
            // skipped, because its classes already went to target/classes.
            if (!Files.exists(target.resolve("aars/main").resolve(aar.getFileName()))) {
                // A null res folder makes unpack copy classes only, and its package is not
                // collected, so test-only AARs get no R.
                unpack(aar, target.resolve("test-classes"), null);
            }
        }
        aapt.add("--extra-packages");
        // Packages are joined with ':', for example "a.b:c.d". With no package the argument is an
        // empty string.
        aapt.add(String.join(":", packages));
        // aapt writes R under this folder, so it is created before the process starts.
        Files.createDirectories(target.resolve("generated-sources/r"));
        // inheritIO sends aapt's output and errors to the build's own console.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        // Any nonzero exit stops the build, and the message names the full command.
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + aapt);
        }
        // Written under test-classes so the file is on the test class path, at the resource path
        // Robolectric reads its configuration from.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Path.of("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("bririrex.ap_")
                + "\nandroid_custom_package=com.smtech.apps.bririrex\n");
    }

    /**
     * Returns an empty list for a missing folder. Otherwise it returns the entries sorted by path,
     * and the stream is closed before returning.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.sorted().toList();
        }
    }

    /**
     * Unzips the AAR's jars into classes and its res/ into res (when res is not null). Returns the
     * AAR's package when its classes read their own R, else null.
     */
    static String unpack(Path aar, Path classes, Path res) throws IOException {
        // Only the folder given as classes receives jar contents.
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            Matcher m = PACKAGE.matcher(read(zip, zip.getEntry("AndroidManifest.xml")));
            // Turns the package into the internal-name prefix of its R inner classes. For example
            // com.example.lib gives com/example/lib/R$, the string that R$string or R$id
            // references carry inside class bytes.
            String ownR = m.find() ? m.group(1).replace('.', '/') + "/R$" : null;
            boolean readsR = false;
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                // && binds tighter than ||, so the test means classes.jar, or any .jar inside
                // libs/.
                if (name.equals("classes.jar") || name.startsWith("libs/") && name.endsWith(".jar")) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Each jar's META-INF/MANIFEST.MF is not copied.
                            if (!c.isDirectory() && !c.getName().equals("META-INF/MANIFEST.MF")) {
                                // ZipInputStream reports end of data at the end of the current
                                // entry, so this reads one class file, not the rest of the jar.
                                byte[] data = jar.readAllBytes();
                                // ISO-8859-1 maps each byte to one char, so a substring search
                                // finds the prefix in raw class bytes. Once one entry matches,
                                // readsR stays true.
                                readsR |= ownR != null && new String(data, StandardCharsets.ISO_8859_1).contains(ownR);
                                // When jars share a name, the later entry overwrites the earlier
                                // one, both inside one AAR and across AARs.
                                write(classes.resolve(c.getName()), data);
                            }
                        }
                    }
                } else if (res != null && name.startsWith("res/") && !e.isDirectory()) {
                    // Read and written back in ISO-8859-1, so any file, images included,
                    // round-trips byte for byte.
                    String data = read(zip, e);
                    if (name.startsWith("res/values")) {
                        // Only files under res/values* are rewritten; other resources are copied
                        // unchanged.
                        data = SHORT_ID.matcher(data).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    }
                    // substring(4) drops the leading "res/", so res/values/ids.xml lands at
                    // <res>/values/ids.xml.
                    write(res.resolve(name.substring(4)), data.getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            // readsR can only be true when find succeeded, so group(1) always has a match here.
            return readsR ? m.group(1) : null;
        }
    }

    /**
     * Returns the whole entry as ISO-8859-1 text.
     */
    static String read(ZipFile zip, ZipEntry entry) throws IOException {
        return new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.ISO_8859_1);
    }

    /**
     * Creates missing parent folders, then writes the file, replacing any file already at that
     * path.
     */
    static void write(Path out, byte[] data) throws IOException {
        Files.createDirectories(out.getParent());
        Files.write(out, data);
    }
}
