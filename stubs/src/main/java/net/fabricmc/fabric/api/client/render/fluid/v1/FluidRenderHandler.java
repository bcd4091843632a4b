// Stand-in for Fabric API's FluidRenderHandler; not the real class.
package net.fabricmc.fabric.api.client.render.fluid.v1;

public interface FluidRenderHandler {
}
