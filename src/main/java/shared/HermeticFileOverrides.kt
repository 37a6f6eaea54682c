package shared

/** Flag overrides read from a file: package name -> flag name -> value. */
class HermeticFileOverrides(val overrides: Map<String, Map<String, String>>)
