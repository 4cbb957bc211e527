package gms.common;

/** Declaration a library leftover calls for: the base class DefaultStatusCodes extends. */
public class StatusCodesBase {
}
