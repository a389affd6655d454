// Stand-in for ISS's CastSource
package io.redspace.ironsspellbooks.api.spells;

public enum CastSource { COMMAND }
