#!/usr/bin/env bash
# Starts the app under Robolectric, its host here, together with the stand-in server (stubs/server,
# started inside the launcher's JVM), and prints what each screen shows:
#   bash run.sh [ActivityName] [-Dseconds=N] [-Dclick=text1,text2,...]
# Without a name the launcher intent starts; -Dseconds (default 20) is how long it runs; -Dclick are
# the user's clicks, made in turn on the views with those texts as they show (idName=text types).
cd "$(dirname "$0")"
activity=
case "${1:-}" in -*|"") ;; *) activity=$1; shift ;; esac
exec mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dkotlin.compiler.daemon=false \
    -Dactivity="$activity" "$@"
