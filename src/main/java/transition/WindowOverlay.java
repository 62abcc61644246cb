package transition;

/**
 * The window a view is attached to, as ViewUtils.createWindowOverlay hands it out.
 */
interface WindowOverlay {
}
