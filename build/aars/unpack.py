#!/usr/bin/env python3
"""Unpacks every AAR that copy-dependencies put in AAR_DIR: each into OUT/<artifact>, its classes.jar and libs/*.jar into CLASSES.
Makes the resources linkable by Debian's aapt (framework API 29) and lists the library packages whose code reads their R."""
import os, re, shutil, sys, zipfile

aar_dir, out, classes = sys.argv[1:4]
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
os.makedirs(classes, exist_ok=True)
packages, res_dirs = [], []
for root, _, files in os.walk(aar_dir):
    for f in sorted(files):
        if not f.endswith(".aar"):
            continue
        dest = os.path.join(out, f[:-4])
        with zipfile.ZipFile(os.path.join(root, f)) as z:
            z.extractall(dest)
        for jar in ["classes.jar"] + ["libs/" + j for j in sorted(os.listdir(os.path.join(dest, "libs")))] if os.path.isdir(os.path.join(dest, "libs")) else ["classes.jar"]:
            path = os.path.join(dest, jar)
            if os.path.isfile(path):
                with zipfile.ZipFile(path) as j:
                    for n in j.namelist():
                        if not re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n):
                            j.extract(n, classes)
        res = os.path.join(dest, "res")
        if os.path.isdir(res):
            for vroot, _, vfiles in os.walk(res):
                for v in vfiles:
                    if os.path.basename(vroot).startswith("values") and v.endswith(".xml"):
                        p = os.path.join(vroot, v)
                        s = open(p, encoding="utf-8").read()
                        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
                        if t != s:
                            open(p, "w", encoding="utf-8").write(t)
            res_dirs.append(res)
        m = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read())
        jar = os.path.join(dest, "classes.jar")
        if m and m.group(1) not in packages and os.path.isfile(jar):
            needle = (m.group(1).replace(".", "/") + "/R$").encode()
            with zipfile.ZipFile(jar) as j:
                if any(needle in j.read(n) for n in j.namelist() if n.endswith(".class")):
                    packages.append(m.group(1))
open(os.path.join(out, "packages.txt"), "w").write(":".join(packages))
open(os.path.join(out, "res-dirs.txt"), "w").write("\n".join(res_dirs) + "\n")
