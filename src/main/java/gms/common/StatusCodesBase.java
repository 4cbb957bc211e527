package gms.common;

/** The base class DefaultStatusCodes extends. */
public class StatusCodesBase {
}
