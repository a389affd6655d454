// Stand-in for Minecraft's Attribute
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;

    /**
     * The default value is dropped, unlike Minecraft.
     */
    protected Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; }
    public String getDescriptionId() { return descriptionId; }
}
