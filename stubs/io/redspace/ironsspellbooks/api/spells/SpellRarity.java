// Stand-in for ISS's SpellRarity
package io.redspace.ironsspellbooks.api.spells;

public enum SpellRarity { RARE, LEGENDARY }
