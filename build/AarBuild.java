/*
 * Runs as one pass in a fixed order, with every setting read from the static opt map that main
 * fills from its key=value arguments and that req and mergeManifest read later. The fingerprint
 * check comes first and can end the run at once. AARs are unpacked before any resource work,
 * because copying, manifest merging and library R generation all read the unpacked directories.
 * Macros and resource names are gathered from every res directory before any stubs are written.
 * The library R classes can only be built after aapt has produced the app's R.txt. The fingerprint
 * file is written last, so a run that fails part way is done again in full next time.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step of a Maven build without the Android SDK or Gradle, for Robolectric tests
 * in binary-resources mode. Needs only a JDK (11+) and Debian's aapt + android-framework-res.
 * Run from Maven (exec-maven-plugin) as:  java build/AarBuild.java key=value ...
 *
 *  target=DIR          ${project.build.directory}
 *  package=NAME        application package (R class of the app, android_custom_package)
 *  manifest=FILE       src/main/AndroidManifest.xml
 *  res=DIR assets=DIR  app resources / assets (may be missing)
 *  mainAars=FILE       AAR paths of compile/runtime scope (path-separator list, from dependency:build-classpath)
 *  allAars=FILE        AAR paths of all scopes (test-only AARs only get their classes unpacked)
 *  minSdk, targetSdk, versionCode, versionName   put into <uses-sdk>/<manifest> when absent
 *  aapt=aapt  framework=/usr/share/android-framework-res/framework-res.apk  frameworkApi=29
 *  java=DIR            the app's Java sources: a library package whose R.java is already there gets no second R
 *  self=FILE           this file (part of the up-to-date check, which skips all work when no input changed)
 *
 * Steps: 1. unpack every AAR; its classes.jar and libs/*.jar go into target/classes (test-only AARs:
 * target/test-classes), so they are on the compile and test class paths. 2. copy the app's res/ and
 * each AAR's res/ to target/android/res/{_app,LIB}, rewriting what aapt 1 (API-29 framework) cannot read: aapt2-only syntax
 * (<macro>, <id .../>, format= on android: attrs in styleables), resource dirs qualified -vNN with
 * NN > frameworkApi (stub values are emitted for names defined only there) and android: attributes
 * unknown to the framework (attribute uses dropped, styleable entries renamed android_X so the
 * library's R.styleable.Foo_android_X field still exists). 3. merge the library manifests into the
 * app manifest. 4. aapt package: resources APK, app R.java, R.txt; one R.java per library package
 * (from its R.txt, values taken from the app's R.txt). 5. test_config.properties for Robolectric.
 */
public class AarBuild {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";
  /**
   * Filled once by main; a later argument with the same key overwrites an earlier one.
   */
  static final Map<String, String> opt = new HashMap<>();
  /**
   * Matches a vNN qualifier only as a whole dash-separated segment: "values-v31" gives 31 and
   * "drawable-night-v23" gives 23, while "values-land" gives no match.
   */
  static final Pattern API = Pattern.compile("(^|-)v(\\d+)(-|$)");

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      // Arguments with no '=' or with an empty key are ignored.
      if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    Path target = Paths.get(req("target")).toAbsolutePath();
    Path work = target.resolve("android");
    String pkg = req("package");
    String aapt = opt.getOrDefault("aapt", "aapt");
    Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    // Resource directories qualified with a higher vNN than this are left out of the copy, and
    // names defined only there get stubs.
    int fwApi = Integer.parseInt(opt.getOrDefault("frameworkApi", "29"));
    List<Path> mainAars = readList(Paths.get(req("mainAars")));
    List<Path> allAars = readList(Paths.get(req("allAars")));
    if (!Files.isRegularFile(framework)) die("framework resources not found: " + framework + " (apt-get install android-framework-res)");
    Path appRes = Paths.get(opt.getOrDefault("res", "src/main/res"));
    Path appAssets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
    Path appManifest = Paths.get(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path apk = work.resolve("resources.ap_");
    Path gen = target.resolve("generated-sources/r");
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");

    // up to date? (same arguments, AAR list, app res/assets/manifest and this tool)
    String fingerprint = fingerprint(String.join("\n", args), mainAars, allAars, appRes, appAssets, appManifest,
        Paths.get(opt.getOrDefault("self", "build/AarBuild.java")));
    Path fpFile = work.resolve("fingerprint");
    // A matching fingerprint alone is not enough: the APK, the config file, the generated-sources
    // dir and each AAR's class stamp must still exist, so wiping target/classes forces a full
    // rerun even when the inputs are unchanged.
    if (Files.exists(fpFile) && Files.readString(fpFile).equals(fingerprint) && Files.exists(apk) && Files.exists(cfg)
        && Files.isDirectory(gen) && allAars.stream().allMatch(a -> Files.exists(classesStamp(target, a, mainAars)))) {
      log("resources up to date");
      return;
    }
    // Removed before any work starts, so an interrupted or failed run can never be taken as up to
    // date.
    Files.deleteIfExists(fpFile);
    try {
      // Only checks that the executable starts; the exit code is ignored, and an IOException from
      // start() means aapt was not found.
      new ProcessBuilder(aapt, "version").redirectErrorStream(true).start().waitFor();
    } catch (IOException e) {
      die("cannot run " + aapt + " (apt-get install aapt android-framework-res)");
    }

    // 1. unpack AARs, classes onto the class path
    List<Lib> libs = new ArrayList<>();
    for (Path aar : allAars) {
      // Path equality, so the same AAR must be spelled the same way in both lists. Test-only AARs
      // only get their classes extracted and never join libs, so their res, manifest and R.txt are
      // not used.
      boolean main = mainAars.contains(aar);
      Lib lib = unpack(aar, work.resolve("aar"), target.resolve(main ? "classes" : "test-classes"));
      if (main) libs.add(lib);
    }

    long t1 = System.currentTimeMillis();
    // 2. library resources, filtered for aapt 1 + the API-29 framework
    Set<String> fwPublic = frameworkPublic(aapt, framework);
    Path resOut = work.resolve("res");
    // Rebuilt from scratch each run, so resources removed from an input do not linger from an
    // earlier run.
    deleteTree(resOut);
    // One shared map across all libraries and the app, filled before any file is copied, because a
    // reference in one library may use a macro defined in another. The app is read last, so its
    // definitions override those of the same name.
    Map<String, String> macros = new HashMap<>();
    for (Lib lib : libs) collectMacros(lib, macros);
    collectMacros(appRes, macros);
    // kept holds names defined in allowed directories and dropped holds names defined in too-new
    // ones. unknownAttrs is filled by copyFiltered with android: attributes that the framework
    // lacks.
    Set<String> kept = new HashSet<>(), dropped = new TreeSet<>(), unknownAttrs = new TreeSet<>();
    List<Path> resDirs = new ArrayList<>();   // aapt -S order: first wins (app, then libraries, then stubs)
    if (Files.isDirectory(appRes)) {            // the app's own res gets the same treatment
      collectNames(appRes, kept, dropped, fwApi);
      copyFiltered(appRes, resOut.resolve("_app"), fwApi, fwPublic, macros, unknownAttrs);
      resDirs.add(resOut.resolve("_app"));
    }
    for (Lib lib : libs) {
      if (!Files.isDirectory(lib.dir.resolve("res"))) continue;
      collectNames(lib.dir.resolve("res"), kept, dropped, fwApi);
      Path out = resOut.resolve(lib.name);
      copyFiltered(lib.dir.resolve("res"), out, fwApi, fwPublic, macros, unknownAttrs);
      resDirs.add(out);
    }
    // What is left was defined only in too-new directories. Example: string/foo defined only in
    // values-v31 stays and gets a stub; if any values dir also defines it, it is removed here.
    dropped.removeAll(kept);
    Path stubs = resOut.resolve("_stubs");
    // Written every run and always added to -S, even with no names, so the renamed android_X
    // styleable entries always find their attr declarations.
    writeStubs(stubs, dropped, unknownAttrs);
    resDirs.add(stubs);

    // 3. merged manifest, merged assets
    Path manifest = work.resolve("AndroidManifest.xml");
    mergeManifest(appManifest, libs, pkg, manifest);
    Path assets = work.resolve("assets");
    deleteTree(assets);
    Files.createDirectories(assets);
    // copyTree replaces existing files, so a later library's asset overwrites an earlier one with
    // the same path, and the app's assets, copied last, win over all of them.
    for (Lib lib : libs) copyTree(lib.dir.resolve("assets"), assets);
    copyTree(appAssets, assets);

    long t2 = System.currentTimeMillis();
    // 4. aapt: resources APK, R.java of the app, R.txt
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework.toString(), "-A", assets.toString(),
        "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", work.toString()));
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    // A nonzero exit prints aapt's log and ends the build, so everything after this line can rely
    // on R.txt and the APK.
    run(cmd, work.resolve("aapt.log"));
    long t3 = System.currentTimeMillis();
    // one R class per library package, holding the symbols of that library's R.txt
    Map<String, String> ids = readSymbols(work.resolve("R.txt"));
    int missing = 0;
    StringBuilder missingLog = new StringBuilder();
    // Seeded with the app package, so a library sharing the app's package gets no second R, and of
    // several libraries sharing a package only the first gets one.
    Set<String> done = new HashSet<>(Set.of(pkg));
    Path java = Paths.get(opt.getOrDefault("java", "src/main/java"));
    for (Lib lib : libs) {
      Path rtxt = lib.dir.resolve("R.txt");
      // Skips libraries with no package, a missing or empty R.txt, an already handled package, or
      // a package whose R.java is already in the app's sources.
      if (lib.pkg == null || !Files.isRegularFile(rtxt) || Files.size(rtxt) == 0 || !done.add(lib.pkg)
          || Files.exists(java.resolve(lib.pkg.replace('.', '/')).resolve("R.java"))) continue;
      missing += writeLibraryR(lib, ids, gen, missingLog);
    }
    // symbols a library's R.txt got from other versions of its dependencies (e.g. resources that
    // appcompat 1.6 no longer has): listed here, set to 0 in the library's R class
    Files.writeString(work.resolve("unresolved-symbols.txt"), missingLog.toString());

    // 5. Robolectric's binary-resources configuration
    Files.createDirectories(cfg.getParent());
    // These paths are absolute because target was made absolute at the start, so they do not
    // depend on the working directory of the test run.
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_merged_assets=" + assets
        + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + pkg + "\n");
    Files.writeString(fpFile, fingerprint);
    log(String.format("%d AARs (%d with resources), %d stub resources, %d unknown android attrs %s, %d unresolved library R.txt symbols (android/unresolved-symbols.txt);"
        + " unpack %.1fs, filter+manifest %.1fs, aapt %.1fs, R %.1fs",
        allAars.size(), libs.stream().filter(l -> Files.isDirectory(l.dir.resolve("res"))).count(), dropped.size(), unknownAttrs.size(), unknownAttrs, missing,
        (t1 - t0) / 1000.0, (t2 - t1) / 1000.0, (t3 - t2) / 1000.0, (System.currentTimeMillis() - t3) / 1000.0));
  }

  /**
   * name is the AAR file name without ".aar" and names both its unpack dir and its res copy dir.
   * pkg stays null when the manifest is missing or has no package attribute.
   */
  static final class Lib {
    String name, pkg;
    Path dir;
  }

  // ---------------------------------------------------------------- unpacking
  static Lib unpack(Path aar, Path into, Path classesOut) throws IOException {
    Lib lib = new Lib();
    // AARs are told apart only by file name, so two with the same file name share one directory.
    lib.name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    lib.dir = into.resolve(lib.name);
    Path stamp = lib.dir.resolve(".unpacked");
    FileTime mtime = Files.getLastModifiedTime(aar);
    // Unpacks again when the stamp is missing or older than the AAR. The stamp is written only
    // after all entries are copied, so an interrupted unpack is redone.
    if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(mtime) < 0) {
      deleteTree(lib.dir);
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          if (e.isDirectory()) continue;
          // safe() ends the build on entries such as "../x" that would land outside lib.dir.
          Path f = safe(lib.dir, e.getName());
          Files.createDirectories(f.getParent());
          try (InputStream in = zip.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
      // Needed for an AAR with no file entries, so that the stamp can still be written.
      Files.createDirectories(lib.dir);
      Files.writeString(stamp, "");
    }
    // Must stay identical to the path built by classesStamp, which the up-to-date check uses.
    Path cstamp = classesOut.resolve(".aar-" + lib.name);
    if (!Files.exists(cstamp) || Files.getLastModifiedTime(cstamp).compareTo(mtime) < 0) {
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
      if (Files.isDirectory(lib.dir.resolve("libs")))
        try (Stream<Path> s = Files.list(lib.dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path jar : jars) extractJar(jar, classesOut);
      Files.createDirectories(classesOut);
      Files.writeString(cstamp, "");
    }
    Path m = lib.dir.resolve("AndroidManifest.xml");
    if (Files.isRegularFile(m)) {
      // A plain text search rather than an XML parse: the first package="..." in the file is
      // taken.
      Matcher pm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
      if (pm.find()) lib.pkg = pm.group(1);
    }
    return lib;
  }

  /**
   * Repeats unpack's stamp naming and its classes or test-classes choice; the two must change
   * together.
   */
  static Path classesStamp(Path target, Path aar, List<Path> mainAars) {
    return target.resolve(mainAars.contains(aar) ? "classes" : "test-classes")
        .resolve(".aar-" + aar.getFileName().toString().replaceFirst("\\.aar$", ""));
  }

  /** arguments, AAR paths with sizes and dates, every app input file with size and date, this tool's source */
  static String fingerprint(String args, List<Path> mainAars, List<Path> allAars, Path... inputs) throws IOException {
    // The main list is part of the fingerprint because moving an AAR between scopes changes where
    // its classes go.
    StringBuilder sb = new StringBuilder(args).append('\n').append(mainAars).append('\n');
    List<Path> files = new ArrayList<>(allAars);
    for (Path in : inputs) {
      // Directory contents are sorted, so the fingerprint does not depend on walk order; missing
      // inputs add nothing.
      if (Files.isDirectory(in)) try (Stream<Path> s = Files.walk(in)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
      else if (Files.isRegularFile(in)) files.add(in);
    }
    // Each AAR in allAars must exist, since Files.size throws for a missing one.
    for (Path f : files) sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    return sb.toString();
  }

  static void extractJar(Path jar, Path out) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // Skips jar manifests, module descriptors and signature files, which would otherwise
        // overwrite each other across jars extracted into the same directory.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.equals("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
        Path f = safe(out, n);
        Files.createDirectories(f.getParent());
        // Service files already written by an earlier jar are appended to rather than replaced, so
        // registrations from all jars are kept.
        if (n.startsWith("META-INF/services/") && Files.exists(f)) {   // merge service registrations
          Files.write(f, zin.readAllBytes(), StandardOpenOption.APPEND);
        } else {
          // Reads only the current entry's bytes from the stream.
          Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  // ---------------------------------------------------------------- resource filtering
  /** public resources of the framework APK, as "type/name" */
  static Set<String> frameworkPublic(String aapt, Path fw) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectErrorStream(true).start();
    Set<String> names = new HashSet<>();
    // Matches dump lines of the form "spec resource 0x01010000 android:attr/theme:
    // flags=0x40000000", capturing type, name and flags.
    Pattern spec = Pattern.compile("spec resource 0x\\w+ android:([\\w-]+)/([^:]+): flags=0x(\\w+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        // Only entries whose flags have bit 0x40000000 set are kept; these are the public
        // resources this method returns.
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) names.add(m.group(1) + "/" + m.group(2));
      }
    }
    // An empty result is treated as failure too, because every android: attribute would then be
    // dropped as unknown.
    if (p.waitFor() != 0 || names.isEmpty()) die("aapt dump resources " + fw + " failed");
    return names;
  }

  static int apiOf(String dirName) {
    Matcher m = API.matcher(dirName);
    // Directories without a vNN qualifier give 0, so they never exceed maxApi.
    return m.find() ? Integer.parseInt(m.group(2)) : 0;
  }

  /**
   * Non-greedy and DOTALL, so each match covers one <macro> element, even across lines.
   */
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");

  static void collectMacros(Lib lib, Map<String, String> macros) throws IOException {
    collectMacros(lib.dir.resolve("res"), macros);
  }

  private static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      // Only XML files whose parent directory name starts with "values" are searched.
      for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = MACRO_DEF.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    // Up to 10 passes, so a macro whose value refers to other macros expands up to 10 levels deep;
    // after that any remaining @macro/ text is left as is.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An undefined macro ends the build instead of leaving a reference that aapt 1 cannot
        // read.
        if (v == null) die("undefined macro @macro/" + m.group(1));
        // quoteReplacement keeps any $ or \ in the macro value literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  /** names of resources ("type/name") defined under res; those of dirs qualified above maxApi go to 'high' */
  static void collectNames(Path res, Set<String> kept, Set<String> high, int maxApi) throws Exception {
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path d : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
        String dn = d.getFileName().toString();
        Set<String> into = apiOf(dn) > maxApi ? high : kept;
        if (into == null) continue;
        // The resource type is the directory name before its first dash, e.g. "drawable-hdpi-v24"
        // gives "drawable".
        String type = dn.split("-")[0];
        try (Stream<Path> files = Files.list(d)) {
          for (Path f : files.collect(Collectors.toList())) {
            String fn = f.getFileName().toString();
            if (type.equals("values")) {
              if (!fn.endsWith(".xml")) continue;
              Element root = parse(f).getDocumentElement();
              for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                String t = e.getTagName();
                // <item> and <public> take their type from the type attribute, any *-array becomes
                // "array" (e.g. <string-array name="days"> gives "array/days"), and other tags are
                // used as they are, e.g. "dimen/gap".
                if (t.equals("item") || t.equals("public")) t = e.getAttribute("type");
                else if (t.endsWith("-array")) t = "array";
                else if (t.equals("declare-styleable")) t = "styleable";
                into.add(t + "/" + e.getAttribute("name"));
              }
            } else {
              // File resources are named by the file name up to its first dot, so "icon.9.png" in
              // drawable gives "drawable/icon".
              into.add(type + "/" + fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
            }
          }
        }
      }
    }
  }

  static void copyFiltered(Path res, Path out, int maxApi, Set<String> fw, Map<String, String> macros, Set<String> unknown) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = res.relativize(f);
        // Only files exactly one level below res (typedir/file) are copied. Too-new directories
        // are skipped entirely; their names are covered by the stubs.
        if (rel.getNameCount() != 2 || apiOf(rel.getName(0).toString()) > maxApi) continue;
        Path dst = out.resolve(rel.toString());
        Files.createDirectories(dst.getParent());
        // Non-XML files are copied byte for byte without any rewriting.
        if (!f.toString().endsWith(".xml")) { Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING); continue; }
        String x = Files.readString(f);
        boolean values = rel.getName(0).toString().startsWith("values");
        // Definitions are removed first, then references are expanded from the shared map, which
        // includes macros from other libraries.
        x = MACRO_DEF.matcher(x).replaceAll("");
        x = expandMacros(x, macros);
        if (values) {
          // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
          x = x.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>").replaceAll("<id(\\s[^>]*)>([^<]*)</id>", "<item type=\"id\"$1>$2</item>");
          // aapt2 accepts fractions as <dimen>; aapt 1 wants an <item> that allows them
          x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
          // android: attrs inside <declare-styleable>: aapt 1 takes format= as a redefinition
          x = replace(x, "<attr\\s([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>", m -> {
            // format= is removed from the rest of the attributes: <attr name="android:textColor"
            // format="color"/> becomes <attr name="android:textColor"/>.
            String rest = (m.group(1) + m.group(3)).replaceAll("format=\"[^\"]*\"", "").trim();
            if (fw.contains("attr/" + m.group(2))) return "<attr name=\"android:" + m.group(2) + "\"" + (rest.isEmpty() ? "" : " " + rest) + m.group(4) + ">";
            unknown.add(m.group(2));      // newer than the framework: a local attr keeps the styleable index field
            // E.g. an unknown android:foo becomes <attr name="android_foo"/>; writeStubs declares
            // android_foo, so the styleable field keeps its name.
            return "<attr name=\"android_" + m.group(2) + "\"" + (rest.isEmpty() ? "" : " " + rest) + m.group(4) + ">";
          });
          // style items setting unknown android: attrs
          x = replace(x, "<item\\s+name=\"android:(\\w+)\"\\s*>[^<]*</item>", m -> {
            // A style item is kept only if the framework has the attribute; otherwise the whole
            // <item> is removed.
            if (fw.contains("attr/" + m.group(1))) return m.group();
            unknown.add(m.group(1));
            return "";
          });
        }
        // aapt 1 does not see ids declared later (aapt2 does): let every reference declare its id
        if (!values) x = x.replace("\"@id/", "\"@+id/");
        // unknown android:X="..." attributes in any XML file
        x = replace(x, "\\sandroid:(\\w+)\\s*=\\s*\"[^\"]*\"", m -> {
          // Runs on every XML file, values included. An unknown attribute is removed together with
          // its leading whitespace, so no stray gap is left.
          if (fw.contains("attr/" + m.group(1))) return m.group();
          unknown.add(m.group(1));
          return "";
        });
        Files.writeString(dst, x);
      }
    }
  }

  static void writeStubs(Path dir, Set<String> names, Set<String> unknownAttrs) throws IOException {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Every unknown attribute is declared with a broad format, so renamed styleable entries accept
    // any value kind.
    for (String a : unknownAttrs)
      sb.append("  <attr name=\"android_").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
    for (String tn : names) {
      String t = tn.substring(0, tn.indexOf('/')), n = tn.substring(tn.indexOf('/') + 1);
      switch (t) {
        // Placeholder values only exist so that references resolve and R fields are generated;
        // e.g. dimen/gap gets 0dp and string/title gets an empty string.
        case "color": case "drawable": sb.append("  <item type=\"" + t + "\" name=\"" + n + "\">#00000000</item>\n"); break;
        case "dimen": sb.append("  <dimen name=\"" + n + "\">0dp</dimen>\n"); break;
        case "bool": sb.append("  <bool name=\"" + n + "\">false</bool>\n"); break;
        case "integer": sb.append("  <integer name=\"" + n + "\">0</integer>\n"); break;
        case "string": sb.append("  <string name=\"" + n + "\"></string>\n"); break;
        case "style": sb.append("  <style name=\"" + n + "\"/>\n"); break;
        case "id": sb.append("  <item type=\"id\" name=\"" + n + "\"/>\n"); break;
        // Any other type, such as layout/foo found only in layout-v31, ends the build.
        default: die("no stub for resource " + tn + " (only defined in a dir newer than the framework)");
      }
    }
    Files.createDirectories(dir.resolve("values"));
    Files.writeString(dir.resolve("values/stubs.xml"), sb.append("</resources>\n").toString());
  }

  // ---------------------------------------------------------------- manifest
  static void mergeManifest(Path appManifest, List<Lib> libs, String pkg, Path out) throws Exception {
    Document doc = parse(appManifest);
    Element root = doc.getDocumentElement();
    // The package attribute is filled from the package argument only when the app manifest lacks
    // one.
    if (root.getAttribute("package").isEmpty()) root.setAttribute("package", pkg);
    Element app = child(root, "application");
    if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
    if (child(root, "uses-sdk") == null) {
      Element sdk = doc.createElement("uses-sdk");
      sdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", opt.getOrDefault("minSdk", "21"));
      sdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", opt.getOrDefault("targetSdk", "35"));
      root.insertBefore(sdk, root.getFirstChild());
    }
    if (!root.hasAttributeNS(ANDROID_NS, "versionCode")) root.setAttributeNS(ANDROID_NS, "android:versionCode", opt.getOrDefault("versionCode", "1"));
    if (!root.hasAttributeNS(ANDROID_NS, "versionName")) root.setAttributeNS(ANDROID_NS, "android:versionName", opt.getOrDefault("versionName", "1.0"));
    for (Lib lib : libs) {
      Path m = lib.dir.resolve("AndroidManifest.xml");
      if (!Files.isRegularFile(m)) continue;
      Element lroot = parse(m).getDocumentElement();
      // A library's top-level elements are merged under the manifest root, and the children of its
      // <application> under the app's <application>.
      for (Element e : elements(lroot)) {
        if (e.getTagName().equals("application")) {
          for (Element c : elements(e)) mergeInto(app, c);
        } else if (!e.getTagName().equals("uses-sdk")) {
          mergeInto(root, e);
        }
      }
    }
    // Runs after merging, so an app element marked tools:node="remove" first blocks the matching
    // library element in mergeInto and is then removed with its subtree.
    stripTools(root);
    // Removes whitespace-only text so the indentation in the output comes from the transformer
    // alone.
    stripBlank(root);
    var tf = TransformerFactory.newInstance().newTransformer();
    tf.setOutputProperty(OutputKeys.INDENT, "yes");
    StringWriter w = new StringWriter();
    tf.transform(new DOMSource(doc), new StreamResult(w));
    Files.createDirectories(out.getParent());
    // ${applicationId} placeholders are replaced as plain text after serialization.
    Files.writeString(out, w.toString().replace("${applicationId}", pkg));
  }

  /** adds lib element e under parent unless an element with the same tag and android:name exists
   * (then merges its children the same way); tools:node="remove" in the app wins */
  static void mergeInto(Element parent, Element e) {
    // Empty when the element has no android:name.
    String key = e.getAttributeNS(ANDROID_NS, "name");
    for (Element have : elements(parent)) {
      if (have.getTagName().equals(e.getTagName()) && have.getAttributeNS(ANDROID_NS, "name").equals(key)
          && (!key.isEmpty() || e.getTagName().equals("queries"))) {
        if ("remove".equals(have.getAttributeNS(TOOLS_NS, "node"))) return;
        for (Element c : elements(e)) mergeInto(have, c);
        return;
      }
    }
    // importNode makes a deep copy that belongs to the app document, since nodes cannot be
    // appended across documents.
    parent.appendChild(parent.getOwnerDocument().importNode(e, true));
  }

  static void stripBlank(Node e) {
    // next is read before a possible removal, so the walk continues past removed nodes.
    for (Node n = e.getFirstChild(), next; n != null; n = next) {
      next = n.getNextSibling();
      if (n.getNodeType() == Node.TEXT_NODE && n.getTextContent().isBlank()) e.removeChild(n);
      else stripBlank(n);
    }
  }

  static void stripTools(Element e) {
    // Removes the element with its subtree and returns, so its children are never visited.
    if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) { e.getParentNode().removeChild(e); return; }
    NamedNodeMap at = e.getAttributes();
    // Walks backwards because the attribute map is live and shrinks as attributes are removed. The
    // value check also drops the xmlns:tools declaration.
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) at.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())) e.removeAttributeNode(a);
    }
    // elements() returns a snapshot list, so a child removing itself does not skip its siblings.
    for (Element c : elements(e)) stripTools(c);
  }

  // ---------------------------------------------------------------- R classes
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // An R.txt line is "<javatype> <class> <name> <value>". The limit of 4 keeps an int[] value
      // such as "{ 0x1, 0x2 }" in one piece.
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.put(p[1] + " " + p[2], p[3]);
    }
    return m;
  }

  static int writeLibraryR(Lib lib, Map<String, String> ids, Path gen, StringBuilder missingLog) throws IOException {
    // TreeMap orders the nested classes by name in the generated source.
    Map<String, StringBuilder> classes = new TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(lib.dir.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length != 4) continue;
      // Values come from the app's R.txt, because the final ids are the ones aapt assigned in this
      // build.
      String v = ids.get(p[1] + " " + p[2]);
      if (v == null) {
        missing++;
        missingLog.append(lib.name).append(": ").append(p[1]).append(' ').append(p[2]).append('\n');
        // Unresolved symbols still get a field, 0 or an empty array, so library code that refers
        // to them compiles.
        v = p[0].equals("int[]") ? "{ }" : "0";
      }
      classes.computeIfAbsent(p[1], k -> new StringBuilder())
          .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
    }
    // The R class and each nested class get a private constructor; fields follow in R.txt order.
    StringBuilder sb = new StringBuilder("/* generated by build/AarBuild.java from " + lib.name + "/R.txt */\npackage " + lib.pkg + ";\n\npublic final class R {\n  private R() {}\n");
    classes.forEach((k, v) -> sb.append("  public static final class ").append(k).append(" {\n    private ").append(k).append("() {}\n").append(v).append("  }\n"));
    Path f = gen.resolve(lib.pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.append("}\n").toString());
    return missing;
  }

  // ---------------------------------------------------------------- helpers
  interface Fn { String apply(Matcher m); }

  static String replace(String s, String regex, Fn fn) {
    Matcher m = Pattern.compile(regex).matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
    return m.appendTail(sb).toString();
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for the getAttributeNS and hasAttributeNS lookups with
    // ANDROID_NS and TOOLS_NS.
    f0.setNamespaceAware(true);
    return f0.newDocumentBuilder().parse(f.toFile());
  }

  static List<Element> elements(Element e) {
    List<Element> l = new ArrayList<>();
    // Returns a copy of the element children, so callers may change the tree while looping over
    // it.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static Element child(Element e, String tag) {
    // Returns the first direct child with that tag, or null.
    return elements(e).stream().filter(c -> c.getTagName().equals(tag)).findFirst().orElse(null);
  }

  static List<Path> readList(Path f) throws IOException {
    // A missing or blank list file yields an empty list.
    String s = Files.exists(f) ? Files.readString(f).trim() : "";
    if (s.isEmpty()) return new ArrayList<>();
    // Entries are separated by the platform path separator (':' on Unix); empty entries are
    // skipped.
    return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty()).map(Paths::get).collect(Collectors.toList());
  }

  static void copyTree(Path from, Path to) throws IOException {
    // A missing source directory copies nothing.
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path d = to.resolve(from.relativize(f).toString());
        Files.createDirectories(d.getParent());
        Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts children before their parents, so each directory is empty when it is
      // deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static Path safe(Path dir, String name) {
    // normalize() resolves ".." first, so the startsWith check sees where the entry would really
    // be written.
    Path f = dir.resolve(name).normalize();
    if (!f.startsWith(dir)) die("bad zip entry " + name);
    return f;
  }

  static void run(List<String> cmd, Path logFile) throws Exception {
    // Output goes to the log file, which is printed only when the command fails.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(Files.readString(logFile));
      die("aapt failed (" + rc + "): " + String.join(" ", cmd));
    }
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) die("missing argument " + k + "=...");
    return v;
  }

  static void log(String s) { System.out.println("[aar-build] " + s); }

  static void die(String s) {
    System.err.println("[aar-build] ERROR: " + s);
    // Exits the JVM, so no caller continues after a die call; e.g. req returns only non-null
    // values.
    System.exit(1);
  }
}
