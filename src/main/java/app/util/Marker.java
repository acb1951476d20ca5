package app.util;

import kotlin.Function;

/** Function type that declares no method of its own. */
public interface Marker extends Function {

}
