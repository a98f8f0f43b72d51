#!/usr/bin/env python3
# regenerate the flat dependency block between the markers in pom.xml from tools/roots.txt
import subprocess, sys, re, os
here = os.path.dirname(os.path.abspath(__file__))
roots = [l.strip() for l in open(os.path.join(here, sys.argv[1] if len(sys.argv) > 1 else "roots.txt")) if l.strip() and not l.startswith("#")]
block = subprocess.check_output([sys.executable, os.path.join(here, "closure.py")] + roots, text=True)
# not served or clashing with the platform: okhttp's bogus ${project.groupId} row, org.json (android-all has it)
block = "".join(l for l in block.splitlines(True) if "${project" not in l and "<groupId>org.json</groupId>" not in l)
pom = os.path.join(here, "..", "pom.xml")
p = open(pom).read()
p = re.sub(r"(<!-- BEGIN android deps -->\n).*?(\s*<!-- END android deps -->)", lambda m: m.group(1) + block.rstrip("\n") + "\n" + m.group(2).lstrip("\n"), p, flags=re.S)
open(pom, "w").write(p)
