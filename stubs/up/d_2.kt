// Stands in for Realm here: what a write can delete (a stored object, a list, query results).
package up

interface d_2
