// Stand-in for the navigation engine's description of an automatic camera state (used as a type only).
package com.didi.navi.core.auto;

public class MapAutoCameraDescriptor {
}
