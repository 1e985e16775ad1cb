package com.galvolia.posting;

public final class BuildConfig {
}
