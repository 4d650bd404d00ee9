#!/usr/bin/env bash
# Developer aid: compiles the WHOLE of src/main/java (not only tools/sources.txt) against the build's
# class path, to see what is left to mend. Kotlin first (it reads the Java sources' declarations), then
# javac with whatever Kotlin produced. Needs a prior `mvn -DskipTests compile`.
# Usage: tools/scratch.sh            -> target/scratch/kotlin.log, java.log and per-file error counts
set -uo pipefail
cd "$(dirname "$0")/.."
t=target/scratch; rm -rf "$t"; mkdir -p "$t/kout" "$t/jout"
[ -s target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp="target/classes:$(cat target/cp.txt)"
m=~/.m2/repository; kv=2.2.0
kc="$m/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$m/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$m/org/jetbrains/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$m/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m/org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$m/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$m/org/jetbrains/annotations/13.0/annotations-13.0.jar"
java -Xmx4g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -Xnullability-annotations=@android.annotation:ignore -jvm-target 17 -cp "$cp" -d "$t/kout" \
  src/main/java $([ -d stubs ] && echo stubs) > "$t/kotlin.log" 2>&1
find src/main/java $([ -d stubs ] && echo stubs) -name '*.java' > "$t/java-files.txt"
javac -nowarn -encoding UTF-8 -proc:none -Xmaxerrs 100000 -d "$t/jout" -cp "$t/kout:$cp" @"$t/java-files.txt" > "$t/java.log" 2>&1
grep -oE '^[^ ]+\.kt' "$t/kotlin.log" | sed 's#^.*src/main/java/##' | sort | uniq -c | sort -rn > "$t/kotlin-by-file.txt"
grep -oE '^[^ :]+\.java' "$t/java.log" | sed 's#^.*src/main/java/##' | sort | uniq -c | sort -rn > "$t/java-by-file.txt"
echo "kotlin errors: $(grep -c 'error:' "$t/kotlin.log")  java errors: $(grep -c 'error:' "$t/java.log")"
echo "per file: $t/kotlin-by-file.txt $t/java-by-file.txt"
