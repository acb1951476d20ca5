package app.util;

import functions.FunctionMarker;

/** Function type that declares no method of its own. */
public interface Marker extends FunctionMarker {

}
