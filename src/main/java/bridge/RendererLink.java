/*
 * Holds the renderer that an audio sink's listener field points to; the reference is fixed at
 * construction.
 */
package bridge;

import renderer.BaseRenderer;

/**
 * Links a sink to the renderer that it reports to.
 */
public final class RendererLink {
    public final BaseRenderer renderer;

    public RendererLink(final BaseRenderer renderer) {
        this.renderer = renderer;
    }
}
