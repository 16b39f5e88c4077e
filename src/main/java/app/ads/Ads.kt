/*
 * Marker interface for ad managers; it declares no members.
 */
package app.ads

interface Ads
