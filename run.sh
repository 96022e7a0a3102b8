#!/usr/bin/env bash
# Starts the app under Robolectric, its host here, together with the stand-in server (stubs/server,
# started inside the launcher's JVM), and prints what each screen shows:
#   bash run.sh [ActivityName] [seconds]    (default: the launcher intent, 20 seconds)
cd "$(dirname "$0")"
exec mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dkotlin.compiler.daemon=false \
    -Dactivity="${1:-}" -Dseconds="${2:-20}"
