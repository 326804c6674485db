package com.draviria.studio.android;

/** The ketipung screen: studioKidal's pads as they are. */
public class ketipung extends studioKidal {
}
