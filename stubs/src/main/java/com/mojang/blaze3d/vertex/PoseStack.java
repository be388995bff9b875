// Stand-in for Mojang's PoseStack. Nothing is drawn, so no transform is kept.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    public void pushPose() {}
    public void popPose() {}
    public void translate(float x, float y, float z) {}
    public void mulPose(Quaternionf quaternion) {}
}
