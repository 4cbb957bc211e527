package app.internal.suppression

import zb.c_2

/** Declaration a library leftover calls for: the random source ProviderFactory picks below API 24. */
class ReflectionStrategy : c_2()
