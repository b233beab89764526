// Stand-in for Compose's Saver (save and restore functions) under the name common.StateSaver.
package common

class StateSaver(@JvmField val save: Any, @JvmField val restore: Any)
