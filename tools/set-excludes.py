#!/usr/bin/env python3
"""Dev helper: replace the left-out list in pom.xml with the lines of a file (one path or glob each)."""
import re, sys
items = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
pom = open("pom.xml").read()
body = "\n".join(f"                    <exclude>{i}</exclude>" for i in items)
pom = re.sub(r"(<!-- BEGIN left out -->).*?(\s*<!-- END left out -->)", lambda m: m.group(1) + "\n" + body + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
