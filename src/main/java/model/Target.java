package model;

/** What the R8-merged leftover part of app.reader.actions.PdfLoadErrorHandler still names (a scheduling target); nothing calls it. */
public interface Target {
}
