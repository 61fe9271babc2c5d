package com.JalmeTia.ToonTown3D;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
