package app.data;

/**
 * Placeholder value of a PerfTimer made without a tag: marks its tag and data as not set.
 */
public final class ValueHolder {
}
