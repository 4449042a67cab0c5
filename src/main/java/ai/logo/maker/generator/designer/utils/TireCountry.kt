/*
 * Enumerates three country tiers: PREMIUM, SEMI_PREMIUM and NON_PREMIUM.
 */
package ai.logo.maker.generator.designer.utils

enum class TireCountry { PREMIUM, SEMI_PREMIUM, NON_PREMIUM }
