<#assign small = param.table.smallCamel>
import axios from 'axios'

export const add = data => axios.post('/${small}/add', data)

export const edit = data => axios.put('/${small}/edit', data)

export const remove = id => axios.delete('/${small}/delete/' + id)

export const detail = id => axios.get('/${small}/detail/' + id)

export const list = params => axios.get('/${small}/list', { params })
