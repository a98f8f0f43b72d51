package com.syletor.ui.model;

/**
 * The reply to saving the user's group and exam. The screens only take its arrival as the signal
 * to go on, so no field of it is read.
 */
public class UserGroupExamUpdate {
}
