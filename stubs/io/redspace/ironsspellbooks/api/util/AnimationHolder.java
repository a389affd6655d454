// Stand-in for ISS's AnimationHolder
package io.redspace.ironsspellbooks.api.util;

public record AnimationHolder(String name) {
    public static AnimationHolder none() { return new AnimationHolder("none"); }
}
