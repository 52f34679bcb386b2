package com.google.gson.internal;

/**
 * Interface with a single no-argument method h that returns Object.
 */
public interface o_2 {
    Object h();
}
