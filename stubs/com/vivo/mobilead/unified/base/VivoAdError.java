package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK's video error: only the type that MediaListener passes. */
public class VivoAdError {
}
