#!/usr/bin/env python3
"""generate-sources step of the Maven build.

1. Unzips each AAR that Maven resolved (target/aar-list.txt, written by dependency:list) once: its classes.jar and
   libs/*.jar into target/classes, its res/ rewritten for Debian's aapt 1.
2. Runs aapt 1 on src/main/AndroidManifest.xml and src/main/res plus the AARs' res/ (app first: the first -S wins),
   writing target/resources.ap_ and the app's R.java.
3. Writes the R class of each library package (trimmed to the names in its R.txt, values from the app's table) and
   of the app's own extra packages (full copies), and compiles all R classes into target/classes.
4. Writes Robolectric's test_config.properties.
aapt 1 has no `navigation` resource type: each res/navigation/<name>.xml is linked as xml/<name> and the R classes
get a `navigation` class holding the same ids, which is all NavInflater needs (it reads the graph with getXml).
"""
import os, re, subprocess, sys, zipfile, shutil

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
aar_root = os.path.join(target, "aar")
gen = os.path.join(target, "generated-sources", "aapt")
# own packages whose R is the app's whole table (the chat's split module and its bindings)
OWN_PACKAGES = ["com.velvobex.androidchat", "com.velvobex.tennislocker.firebaseChat"]
extra_file = os.path.join(base, "build-tools", "r-packages.txt")
if os.path.exists(extra_file):
    OWN_PACKAGES += [l.strip() for l in open(extra_file) if l.strip() and not l.startswith("#")]

os.makedirs(classes, exist_ok=True)
os.makedirs(aar_root, exist_ok=True)


def aar_paths():
    out = []
    for line in open(os.path.join(target, "aar-list.txt")):
        line = line.strip()
        m = re.match(r"^([^:\s]+):([^:]+):aar:([^:]+):(\w+):(.+\.aar)", line)
        if m and m.group(5) not in out:
            out.append(m.group(5))
    return out


def rewrite_res(src, dst):
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        folder = rel.split(os.sep)[0]
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            data = open(os.path.join(root, f), "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
                    text = re.sub(r"<attr\b[^>]*?name=\"android:[^\"]+\"[^>]*?>",
                                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            open(os.path.join(dst, rel, f), "wb").write(data)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_root, name)
    stamp = os.path.join(classes, ".aar-stamps", name)
    if os.path.exists(stamp) and os.path.isdir(out):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        z.extractall(os.path.join(out, "raw"))
    raw = os.path.join(out, "raw")
    jars = [os.path.join(raw, "classes.jar")] if os.path.exists(os.path.join(raw, "classes.jar")) else []
    libs = os.path.join(raw, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith("/"):
                    continue
                if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module") \
                        and not entry.startswith("META-INF/services/"):
                    continue
                z.extract(entry, classes)
    if os.path.isdir(os.path.join(raw, "res")):
        rewrite_res(os.path.join(raw, "res"), os.path.join(out, "res"))
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").close()
    return out


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def parse_r(path):
    """type -> list of (kind, name, decl) from an aapt R.java"""
    text = open(path, encoding="utf-8").read()
    out = {}
    for cm in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        fields = []
        for fm in re.finditer(r"public static (?:final )?(int(?:\[\])?) (\w+)\s*=\s*(\{.*?\}|[^;]+);", cm.group(2), re.S):
            fields.append((fm.group(1), fm.group(2), fm.group(0)))
        out[cm.group(1)] = fields
    return out


def write_r(package, table, wanted=None):
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    lines = ["/* Written by build-tools/prepare_android.py from the app's resource table. */",
             "package %s;" % package, "", "public final class R {"]
    for t, fields in sorted(table.items()):
        body = [f for f in fields if wanted is None or (t, f[1]) in wanted]
        if not body and wanted is not None:
            continue
        lines.append("    public static final class %s {" % t)
        lines += ["        " + f[2] for f in body]
        lines.append("    }")
    lines.append("}")
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    aars = [unpack(a) for a in aar_paths()]
    nav_src = os.path.join(base, "src", "main", "res", "navigation")
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(base, "src", "main", "res"), app_res, ignore=shutil.ignore_patterns("navigation"))
    nav_names = []
    if os.path.isdir(nav_src):
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        for f in sorted(os.listdir(nav_src)):
            if f.endswith(".xml"):
                nav_names.append(f[:-4])
                text = open(os.path.join(nav_src, f), encoding="utf-8").read().replace('"@id/', '"@+id/')
                open(os.path.join(app_res, "xml", f), "w", encoding="utf-8").write(text)
    res_dirs = [app_res] + [os.path.join(a, "res") for a in aars
                                                               if os.path.isdir(os.path.join(a, "res"))]
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(target, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(os.path.join(base, "src", "main", "assets")):
        shutil.copytree(os.path.join(base, "src", "main", "assets"), assets)
    else:
        os.makedirs(assets)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest]
    for r in res_dirs:
        if os.path.isdir(r):
            cmd += ["-S", r]
    cmd += ["-A", assets, "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
            "-F", os.path.join(target, "resources.ap_")]
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit("aapt failed")
    app_pkg = manifest_package(manifest)
    table = parse_r(os.path.join(gen, *app_pkg.split("."), "R.java"))
    if nav_names:
        table["navigation"] = [f for f in table["xml"] if f[1] in nav_names]
        write_r(app_pkg, table)
    for pkg in OWN_PACKAGES:
        write_r(pkg, table)
    for a in aars:
        pkg = manifest_package(os.path.join(a, "raw", "AndroidManifest.xml"))
        rtxt = os.path.join(a, "raw", "R.txt")
        if not pkg or pkg == app_pkg or pkg in OWN_PACKAGES or not os.path.exists(rtxt):
            continue
        wanted = set()
        for line in open(rtxt, encoding="utf-8"):
            p = line.split()
            if len(p) >= 3:
                wanted.add((p[1], p[2]))
        if wanted:
            write_r(pkg, table, wanted)
    r_files = [os.path.join(r, f) for r, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + r_files, check=True)
    cfg = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % app_pkg)


main()
