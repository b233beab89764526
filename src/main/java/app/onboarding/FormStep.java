/*
 * Six constants whose declaration order, Prep first and Login last, fixes ordinal() and values().
 */
package app.onboarding;

public enum FormStep { Prep, Name, Boss, Tour, Wake, Login }
