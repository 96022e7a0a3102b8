#!/usr/bin/env bash
# Compiles and starts the stand-in server for the app's backend, AI and storage services:
#   bash stubs/server/run.sh [port]    (default 8790; listens on 127.0.0.1, logs to stdout)
#   bash stubs/server/run.sh --compile-only    (the tests run it in their own JVM)
set -e
dir=$(cd "$(dirname "$0")" && pwd)
gson=${M2_REPO:-$HOME/.m2/repository}/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar
[ -f "$gson" ] || mvn -B -q dependency:get -Dartifact=com.google.code.gson:gson:2.11.0
mkdir -p "$dir/target/classes"
javac -encoding UTF-8 -nowarn -cp "$gson" -d "$dir/target/classes" "$dir"/src/*.java
[ "${1:-}" = --compile-only ] && exit 0
exec java --add-opens jdk.httpserver/com.sun.net.httpserver=ALL-UNNAMED -Djava.awt.headless=true -cp "$dir/target/classes:$gson" Main "$dir" "${1:-8790}"
