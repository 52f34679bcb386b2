/*
 * Empty final class with no members.
 */
package com.google.gson.internal;

public final class n_2 {
}
