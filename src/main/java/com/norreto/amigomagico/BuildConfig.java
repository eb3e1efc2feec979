package com.norreto.amigomagico;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
