// Stand-in for ISS's MagicData
package io.redspace.ironsspellbooks.api.magic;

public class MagicData {
    private Object additionalCastData;
    private int castDurationRemaining;

    public Object getAdditionalCastData() { return additionalCastData; }
    public void setAdditionalCastData(Object data) { additionalCastData = data; }
    public int getCastDurationRemaining() { return castDurationRemaining; }
    public void setCastDurationRemaining(int ticks) { castDurationRemaining = ticks; }
}
