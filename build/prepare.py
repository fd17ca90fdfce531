#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

1. Lays out the source folders named in build/parts.txt (and in any further parts files given after a comma)
   under BUILD/src-main (symbolic links), so that kotlinc and javac compile just those parts. A line names a
   folder or file under src/main/java, or under stubs/ when it starts with "stubs/".
2. Unzips the classes of every AAR library into BUILD/classes (test-only AARs into BUILD/test-classes).
3. Runs Debian's aapt over src/main/res and the AARs' resources: the R classes (BUILD/generated-sources/r)
   and the resource APK that Robolectric loads (BUILD/resources.ap_).

Usage: prepare.py PROJECT_DIR BUILD_DIR PARTS_FILE[,PARTS_FILE...]
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages the code reads besides the manifest's; com.dorlarex.touping keeps its own hand-written R.
EXTRA_R = ["com.quanolin.pingle", "com.dorlarex.libui", "com.bytedance.sdk.openadsdk", "com.bytedance.applog",
           "com.kwad.sdk"]

project, build, parts_file = sys.argv[1:4]
src = os.path.join(project, "src", "main", "java")


def lay_out_sources():
    out = os.path.join(build, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    include, exclude = [], []
    for name in parts_file.split(","):
        for line in open(name):
            line = line.split("#", 1)[0].strip()
            if line:
                (exclude if line.startswith("-") else include).append(line.lstrip("-").strip().rstrip("/"))

    def excluded(rel):
        return any(rel == e or rel.startswith(e + "/") for e in exclude)

    for part in include:
        # "stubs/..." names a folder of the stand-ins beside src/; anything else is under src/main/java
        base = project if part.split("/")[0] == "stubs" else src
        path = os.path.join(base, part)
        files = [path] if os.path.isfile(path) else [
            os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs]
        for f in files:
            rel = os.path.relpath(f, base)
            if not f.endswith((".java", ".kt")) or excluded(os.path.relpath(f, src if base == src else project)):
                continue
            dest = os.path.join(out, rel[len("stubs/"):] if base == project else rel)
            if not os.path.lexists(dest):
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(f, dest)


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = z.read(name)
                tmp = os.path.join(build, "tmp.jar")
                open(tmp, "wb").write(jar)
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if not entry.endswith("/") and not entry.startswith("META-INF/versions/"):
                            j.extract(entry, dest)
                os.remove(tmp)


def aar_resources(aar, name, dest):
    """Extracts an AAR's res/ and manifest package, patched for the old aapt. Returns (res dir or None, package)."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_r = "R.txt" in names and z.read("R.txt").strip()
        res_files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res_files:
            return None, package, has_r
        root = os.path.join(dest, name)
        for n in res_files:
            z.extract(n, root)
    res = os.path.join(root, "res")
    for d, _, fs in os.walk(res):
        for f in fs:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    return res, package, has_r


def run_aapt(res_dirs, packages):
    gen = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(build, "resources.ap_")]
    subprocess.run(cmd, check=True)
    # core's ColorStateListItem_android_lStar is unknown to API 29: give it the value of the app attribute.
    for d, _, fs in os.walk(gen):
        for f in fs:
            p = os.path.join(d, f)
            text = open(p, encoding="utf-8").read()
            m = re.search(r"public static (final )?int ColorStateListItem_lStar=(\w+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static %sint ColorStateListItem_android_lStar=%s;"
                                    % (m.group(1) or "", m.group(2)))
                open(p, "w", encoding="utf-8").write(text)


def main():
    lay_out_sources()
    classes = os.path.join(build, "classes")
    res_root = os.path.join(build, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs = [os.path.join(project, "src", "main", "res")]
    packages = list(EXTRA_R)
    for scope, dest in (("main", classes), ("test", os.path.join(build, "test-classes"))):
        folder = os.path.join(build, "aars", scope)
        if not os.path.isdir(folder):
            continue
        main_aars = set(os.listdir(os.path.join(build, "aars", "main")))
        for aar in sorted(os.listdir(folder)):
            if scope == "test" and aar in main_aars:
                continue
            path = os.path.join(folder, aar)
            unzip_classes(path, dest)
            if scope == "main":
                res, package, has_r = aar_resources(path, aar[:-4], res_root)
                if res:
                    res_dirs.append(res)
                if has_r and package not in packages and package != "com.zenberia.rmon":
                    packages.append(package)
    run_aapt(res_dirs, packages)


main()
