#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources (see BUILD.md beside the plan).

Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test} (their classes into
target/classes or target/test-classes), makes their resources readable for Debian's aapt v1,
packages the app with them into target/app.ap_ for Robolectric, writes each library's R class from
the merged table and checks the app's own R.java against it.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = "target"
UNPACKED = os.path.join(TARGET, "aar-unpacked")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_R = "src/main/java/org/rallavio/alpharemote/R.java"


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(UNPACKED, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])
    return out


def rewrite_resources(res_dirs):
    """aapt v1 lacks some aapt2 syntax: macros, <id>, format on android: attrs, % dimens, forward @id."""
    macros = {}
    values = [f for d in res_dirs for f in glob.glob(os.path.join(d, "values*", "*.xml"))]
    for f in values:
        text = open(f, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2)
    for f in values:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            if os.path.basename(os.path.dirname(f)).startswith("values"):
                continue
            text = open(f, encoding="utf-8").read()
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text).replace('"@id/', '"@+id/')
            if new != text:
                open(f, "w", encoding="utf-8").write(new)


def android_stub():
    """A package 'android' with what API 29's framework-res lacks: lStar and the system_* colours (API 35 ids)."""
    root = os.path.join(TARGET, "android-stub")
    os.makedirs(os.path.join(root, "res", "values"), exist_ok=True)
    items = ['<public type="attr" name="lStar" id="0x01010647"/>', '<attr name="lStar" format="float"/>']
    shades = [0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000]
    for p, palette in enumerate(["neutral1", "neutral2", "accent1", "accent2", "accent3"]):
        for s, shade in enumerate(shades):
            name = "system_%s_%d" % (palette, shade)
            items.append('<color name="%s">#ff808080</color>' % name)
            items.append('<public type="color" name="%s" id="0x%08x"/>' % (name, 17170461 + 13 * p + s))
    open(os.path.join(root, "res", "values", "values.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(items))
    open(os.path.join(root, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(TARGET, "android-stub.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(root, "AndroidManifest.xml"),
                    "-S", os.path.join(root, "res"), "-F", apk], check=True, stdout=subprocess.DEVNULL)
    return apk


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(aars, merged):
    packages = {}
    for d in aars:
        rtxt = os.path.join(d, "R.txt")
        if not os.path.exists(rtxt):
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
        packages.setdefault(package, set()).update(k for k in read_symbols(rtxt) if k in merged)
    for package, keys in packages.items():
        types = {}
        for kind, name in sorted(keys):
            types.setdefault(kind, []).append(name)
        out = ["package %s;\n\npublic final class R {" % package]
        for kind, names in types.items():
            out.append("  public static final class %s {" % kind)
            for name in names:
                java_type, value = merged[(kind, name)]
                out.append("    public static %s %s = %s;" % (java_type, name, value))
            out.append("  }")
        out.append("}\n")
        path = os.path.join(TARGET, "generated-sources", "r", *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(out))


def check_app_r(merged):
    """The first commit's R.java is the app's R: every constant must be the packaged one."""
    errors = []
    kind = None
    for line in open(APP_R, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = {"navigation": "xml"}.get(m.group(1), m.group(1))
            continue
        m = re.match(r"\s*public static (int(?:\[\])?) (\w+) = (.+);", line)
        if m:
            value = m.group(3).replace(" ", "").lower()
            found = merged.get((kind, m.group(2)))
            if found is None or found[1].replace(" ", "").lower() != value:
                errors.append("%s.%s = %s, packaged %s" % (kind, m.group(2), value, found and found[1]))
    if errors:
        sys.exit("R.java does not match the packaged resources:\n  " + "\n  ".join(errors))


def main():
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aar", "main", "*.aar")))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aar", "test", "*.aar")))
                 if os.path.basename(a) not in names]
    os.makedirs(os.path.join(TARGET, "classes"), exist_ok=True)
    os.makedirs(os.path.join(TARGET, "test-classes"), exist_ok=True)
    unpacked = [unpack(a, os.path.join(TARGET, "classes")) for a in main_aars]
    for a in test_aars:
        unpack(a, os.path.join(TARGET, "test-classes"))
    res_dirs = [os.path.join(d, "res") for d in unpacked if os.path.isdir(os.path.join(d, "res"))]
    rewrite_resources(res_dirs)
    stub = android_stub()
    os.makedirs(os.path.join(TARGET, "aapt-r"), exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for d in res_dirs:
        command += ["-S", d]
    command += ["-I", FRAMEWORK, "-I", stub, "-J", os.path.join(TARGET, "aapt-r"),
                "--output-text-symbols", TARGET, "-F", os.path.join(TARGET, "app.ap_")]
    result = subprocess.run(command, stdout=subprocess.DEVNULL, stderr=subprocess.PIPE, text=True)
    noise = re.compile(r"Entry identifier 0x|Package not found for resource #0101|typeSpec entry count|is beyond type entryCount|^\s*$")
    for line in result.stderr.splitlines():
        if not noise.search(line):
            print(line, file=sys.stderr)
    if result.returncode != 0:
        sys.exit("aapt failed")
    merged = read_symbols(os.path.join(TARGET, "R.txt"))
    write_library_r(unpacked, merged)
    check_app_r(merged)


if __name__ == "__main__":
    main()
