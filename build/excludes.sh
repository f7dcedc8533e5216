#!/usr/bin/env bash
# Regenerates the ONE exclusion list of the pom from ../shared/tools/compiling-subset.
# usage: bash build/excludes.sh   (after mvn generate-sources; the class path is read from Maven)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
cp=$( (tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | grep -E '/repository/(androidx|com/alibaba|com/github/bumptech|com/google/code|com/jakewharton|com/squareup|io/reactivex|org/jetbrains/kotlin|org/reactivestreams|org/robolectric/android-all)/'; ls target/aar/*/classes.jar | grep -v /monitor/) | paste -sd:)
echo "$cp" > target/main-cp.txt
../shared/tools/compiling-subset --cp "$cp" --src src/main/java --keep stubs --keep target/generated-sources/r \
  --out target/dropped.txt --errors target/errors.txt
python3 - <<'PY'
import re
lines = [l.strip()[len('src/main/java/'):] for l in open('target/dropped.txt') if l.strip()]
body = ''.join('            <exclude>%s</exclude>\n' % l for l in lines)
p = open('pom.xml').read()
p = re.sub(r'(<!-- EXCLUDES:[^\n]*\n)(.*?)(          </excludes>)', lambda m: m.group(1) + body + m.group(3), p, flags=re.S)
open('pom.xml', 'w').write(p)
print(len(lines), 'excluded')
PY
