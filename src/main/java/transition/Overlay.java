package transition;

/**
 * An overlay drawn over a view, as ViewUtils.createOverlay hands it out.
 */
interface Overlay {
}
