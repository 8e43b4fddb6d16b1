// Stand-in for the maker's analytics library (not rebuilt here): the app only holds a field of
// this type.
package jp.co.teltetia.analytics;

public class MyAnalytics {
}
