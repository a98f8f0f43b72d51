package com.syletor.ui.model;

/**
 * A category chip of the video and notes lists: the same id, name, slug and selected flag as a
 * GroupSubject.
 */
public class PlusVideoFilterCategory extends GroupSubject {
}
