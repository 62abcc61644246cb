package transition;

/**
 * Below API 23: the public View API of ViewUtilsBase.
 */
class ViewUtilsDefault extends ViewUtilsBase {
}
