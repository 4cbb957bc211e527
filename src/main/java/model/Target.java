package model;

/** A target that WorkSetup schedules. */
public interface Target {
}
