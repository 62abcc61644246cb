package transition;

/**
 * API 23 to 28: the public View API of ViewUtilsBase.
 */
class ViewUtilsApi23 extends ViewUtilsBase {
}
