// Stands in for Realm here: a class of the schema under the name the proposal model uses.
package mapping

typealias Schema = dq.g_2
