package com.evnovik.katainanapw;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
